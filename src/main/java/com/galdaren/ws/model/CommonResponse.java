package com.galdaren.ws.model;

import com.galdaren.ws.ResponseObject.FilterStoresModel;
import com.galdaren.ws.ResponseObject.Products;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of the Retrofit services: status "1" is success, message names the outcome, and data
 * holds what the service returns. The keys inside data are the ones ResponseHandler reads for the
 * same things.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CommonResponse {

	@SerializedName("status")
	@JsonProperty("status")
	private String status;

	@SerializedName("message")
	@JsonProperty("message")
	private String message;

	@SerializedName("data")
	@JsonProperty("data")
	private Data data;

	public String getStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}

	public Data getData() {
		return data;
	}

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Data {

		@SerializedName("Stores")
		@JsonProperty("Stores")
		private ArrayList<FilterStoresModel> storesArrayList;

		@SerializedName("total_pages")
		@JsonProperty("total_pages")
		private int totalPages;

		@SerializedName("product")
		@JsonProperty("product")
		private Products products_detail;

		public ArrayList<FilterStoresModel> getStoresArrayList() {
			return storesArrayList;
		}

		public int getTotalPages() {
			return totalPages;
		}

		public Products getProducts_detail() {
			return products_detail;
		}
	}
}

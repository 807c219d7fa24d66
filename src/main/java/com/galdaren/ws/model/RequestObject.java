/*
 * Holds the shared request fields: an education string and two lists of CommonViewInfo. Jackson
 * ignores unknown keys and omits any null field, so unset lists are left out of the JSON.
 * StoreReviewModel extends this class, which puts these fields into its JSON as well.
 */
package com.galdaren.ws.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RequestObject {

	private String education;
	/**
	 * The setters store the caller's list reference, so later changes to that list also show up
	 * here.
	 */
	private ArrayList<CommonViewInfo> arrayParams;
	private ArrayList<CommonViewInfo> arrayFiles;

	public String getEducation() {
		return education;
	}

	/**
	 * Jackson links this annotation to the getter, so "education" names the property for both
	 * reading and writing.
	 */
	@JsonProperty("education")
	public void setEducation(String education) {
		this.education = education;
	}

	public ArrayList<CommonViewInfo> getArrayParams() {
		return arrayParams;
	}

	public void setArrayParams(ArrayList<CommonViewInfo> arrayParams) {
		this.arrayParams = arrayParams;
	}

	public ArrayList<CommonViewInfo> getArrayFiles() {
		return arrayFiles;
	}

	public void setArrayFiles(ArrayList<CommonViewInfo> arrayFiles) {
		this.arrayFiles = arrayFiles;
	}

}

/*
 * Sends a list of store ids under store_ids_list, with a static helper that builds that list from
 * Stores objects.
 */
package com.galdaren.ws.RequestObject;

import com.galdaren.ws.ResponseObject.Stores;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class StoresDetailsRequest extends BaseRequestObject {

    //~--- fields -------------------------------------------------------------
    private List<Integer> mStoreIdsList;//store_ids_list

    public StoresDetailsRequest(String mAccessKey) {
        super(mAccessKey);
    }

    /**
     * Copies each store's id, in list order, into a new ArrayList and keeps duplicates; for
     * example, stores with ids 4, 9, 4 give [4, 9, 4]. An empty list gives an empty result, and a
     * null list throws NullPointerException from the for-each loop.
     */
    public static List<Integer> getStoresIdsFromStoresList(ArrayList<Stores> storeList) {
        List<Integer> storesIdsList = new ArrayList<>();

        for (Stores stores : storeList) {
            storesIdsList.add(stores.getId());
        }
        return storesIdsList;
    }

    @JsonProperty("store_ids_list")
    public List<Integer> getStoreIdsList() {
        return this.mStoreIdsList;
    }

    public void setStoreIdsList(List<Integer> mStoreIdsList) {
        this.mStoreIdsList = mStoreIdsList;
    }
}

/*
 * Row type holding one Messages object. getType reports TYPE_GENERAL, so a list can tell it apart
 * from date rows.
 */
package com.galdaren.model;

import com.galdaren.ws.ResponseObject.Messages;

public class GeneralItem extends ListItem {

    private Messages message;

    public Messages getPojoOfJsonArray() {
        return message;
    }
    public void setPojoOfJsonArray(Messages pojoOfJsonArray) {
        this.message = pojoOfJsonArray;
    }
    @Override
    public int getType() {
        return TYPE_GENERAL;
    }
}

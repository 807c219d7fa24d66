package com.galdaren.ws.model;

import java.util.ArrayList;

/**
 * One named value of a multipart request: item_head is the form field or part name, item_val the
 * value (sent as String.valueOf(item_val)) or, in the files list, a CommonViewFileObject or an
 * ArrayList of them.
 */
public class CommonViewInfo {
	private String item_head;
	private Object item_val;

	public CommonViewInfo(String item_head, Object item_val) {
		this.item_head = item_head;
		this.item_val = item_val;
	}

	public String getItem_head() {
		return item_head;
	}

	public Object getItem_val() {
		return item_val;
	}

	/**
	 * item_val when it is a list, otherwise null.
	 */
	public ArrayList<?> getItem_array() {
		return item_val instanceof ArrayList ? (ArrayList<?>) item_val : null;
	}
}

/*
 * Pairs a favorite's id with its position priority, both plain ints, as a Java-serializable value.
 */
package com.galdaren.ws.model;

import java.io.Serializable;

public class PositionPriorityArray implements Serializable {
	private int id_favorite;
	private int position_priority;
	
	/**
	 * Leaves both values at 0 until the setters are called.
	 */
	public PositionPriorityArray(){
		
	}
	
	public PositionPriorityArray(int id_favorite, int position_priority) {
		super();
		this.id_favorite = id_favorite;
		this.position_priority = position_priority;
	}
	
	public int getId_favorite() {
		return id_favorite;
	}
	public void setId_favorite(int id_favorite) {
		this.id_favorite = id_favorite;
	}
	public int getPosition_priority() {
		return position_priority;
	}
	public void setPosition_priority(int position_priority) {
		this.position_priority = position_priority;
	}

}

/*
 * A minimal city record with only an id and a name, parsed by Jackson and stored by Realm with id
 * as the primary key; unlike Cities, it has no state link and no toString override.
 */
package com.galdaren.ws.ResponseObject;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CityModel extends RealmObject {

    //~--- fields -------------------------------------------------------------
    @PrimaryKey
    private int id;//id
    private String name;//name

    /**
     * Required by Realm and Jackson, which set the id and name afterwards through the setters.
     */
    public CityModel() {
    }

    public CityModel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    //~--- methods ------------------------------------------------------------

    @JsonProperty("id")
    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @JsonProperty("name")
    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

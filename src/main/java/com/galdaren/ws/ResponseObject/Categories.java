/*
 * Models a category with its nested subcategories, read from JSON by Jackson and stored by Realm
 * as a RealmObject. Each JSON key matches a field name except SubCategories, which holds the
 * nested list. Unlike Cities, no field here is marked as a primary key.
 */
package com.galdaren.ws.ResponseObject;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Categories model
 * <p>
 * JsonProperty fields are same in Model class and its JSON response.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Categories extends RealmObject {

    /**
     * Realm and Jackson both create instances through this no-argument constructor and then fill
     * the fields through setters.
     */
    public Categories() {

    }

    /**
     * Leaves slug and subCategories null; use the seven-argument form when a slug is known.
     */
    public Categories(int id, String name, String created_date, String modified_date, String is_testdata, String is_delete) {
        setId(id);
        setName(name);

        setCreated_date(created_date);
        setModified_date(modified_date);
        setIs_testdata(is_testdata);
        setIs_delete(is_delete);
    }

    /**
     * The same as the six-argument constructor plus slug; subCategories is still null and has to
     * be set separately.
     */
    public Categories(int id, String name, String created_date, String modified_date, String is_testdata, String is_delete, String slug) {
        setId(id);
        setName(name);

        setCreated_date(created_date);
        setModified_date(modified_date);
        setIs_testdata(is_testdata);
        setIs_delete(is_delete);
        setSlug(slug);
    }

    private int id;//id
    private String name;//name
    private String created_date;//created_date
    private String modified_date;//modified_date
    /**
     * The test-data and delete flags are held as strings, not booleans.
     */
    private String is_testdata;//is_testdata
    private String is_delete;//is_delete
    private String slug;//slug
    /**
     * The capital S matches the JSON key, and the same name is repeated on the getter so the field
     * and its accessor map to one property.
     */
    @JsonProperty("SubCategories")
    private RealmList<SubCategories> subCategories;

    @JsonProperty("slug")
    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    @JsonProperty("SubCategories")
    public RealmList<SubCategories> getSubCategories() {
        return subCategories;
    }

    /**
     * Replaces the whole list reference rather than merging it with an existing list.
     */
    public void setSubCategories(RealmList<SubCategories> subCategories) {
        this.subCategories = subCategories;
    }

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

    @JsonProperty("created_date")
    public String getCreated_date() {
        return this.created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    @JsonProperty("modified_date")
    public String getModified_date() {
        return this.modified_date;
    }

    public void setModified_date(String modified_date) {
        this.modified_date = modified_date;
    }

    @JsonProperty("is_testdata")
    public String getIs_testdata() {
        return this.is_testdata;
    }

    public void setIs_testdata(String is_testdata) {
        this.is_testdata = is_testdata;
    }

    @JsonProperty("is_delete")
    public String getIs_delete() {
        return this.is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }
}

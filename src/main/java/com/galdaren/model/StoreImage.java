package com.galdaren.model;

/**
 * An image in the edit screens' image strips: either one already on the server (imageUrl, uploaded
 * true) or one just picked on the device (imagePath, uploaded false) that still has to be sent.
 */
public class StoreImage {

    private int id;
    private String imagePath;
    private String imageUrl;
    private int position;
    private boolean uploaded;

    public StoreImage(int id, String imagePath, String imageUrl, int position, boolean uploaded) {
        this.id = id;
        this.imagePath = imagePath;
        this.imageUrl = imageUrl;
        this.position = position;
        this.uploaded = uploaded;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isUploaded() {
        return uploaded;
    }
}

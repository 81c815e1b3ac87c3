/*
 * Holds one subcategory's uid, title and image as strings; SubCategoryActivity builds one per
 * Firestore document with toObject.
 */
package com.solrera.y2study.Model;

public class SubCategoryModel {
    private String uid;
    private String SubCategoryTitle;
    private String SubCategoryImage;

    /**
     * Firestore's toObject needs this no-argument constructor and then fills the fields through
     * the setters.
     */
    public SubCategoryModel() {
    }

    public SubCategoryModel(String uid, String subCategoryTitle, String subCategoryImage) {
        this.uid = uid;
        SubCategoryTitle = subCategoryTitle;
        SubCategoryImage = subCategoryImage;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getSubCategoryTitle() {
        return SubCategoryTitle;
    }

    public void setSubCategoryTitle(String subCategoryTitle) {
        SubCategoryTitle = subCategoryTitle;
    }

    public String getSubCategoryImage() {
        return SubCategoryImage;
    }

    public void setSubCategoryImage(String subCategoryImage) {
        SubCategoryImage = subCategoryImage;
    }
}

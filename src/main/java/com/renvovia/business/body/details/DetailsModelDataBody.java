/*
 * Holds the display data for one model entry as a plain mutable bean: a name, a specification
 * value, two image paths and body measurements, all as strings with no parsing or validation. It
 * does not implement Serializable.
 */
package com.renvovia.business.body.details;

public class DetailsModelDataBody {

    /**
     * Measurements stay strings, so units and formatting come back exactly as set, and a caller
     * must parse them to compare values as numbers.
     */
    private String bust;
    /**
     * Two separate paths, a full file and a thumbnail; neither is derived from the other here.
     */
    private String filePath;
    private String fileThumbPath;
    private String height;
    private String hips;
    private String modelName;
    /**
     * Unset fields, this one included, read as null.
     */
    private String specificationValue;
    private String waistline;
    private String weight;

    public String getBust() {
        return bust;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileThumbPath() {
        return fileThumbPath;
    }

    public String getHeight() {
        return height;
    }

    public String getHips() {
        return hips;
    }

    public String getModelName() {
        return modelName;
    }

    public String getSpecificationValue() {
        return specificationValue;
    }

    public String getWaistline() {
        return waistline;
    }

    public String getWeight() {
        return weight;
    }

    public void setBust(String bust) {
        this.bust = bust;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileThumbPath(String fileThumbPath) {
        this.fileThumbPath = fileThumbPath;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setHips(String hips) {
        this.hips = hips;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setSpecificationValue(String specificationValue) {
        this.specificationValue = specificationValue;
    }

    public void setWaistline(String waistline) {
        this.waistline = waistline;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}

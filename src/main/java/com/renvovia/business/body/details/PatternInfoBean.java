package com.renvovia.business.body.details;

import java.io.Serializable;
import java.util.List;

/**
 * One line of the goods' details table: a key such as a material and its values.
 */
public class PatternInfoBean implements Serializable {
    private String patternKeyName;
    private List<String> patternValues;

    public String getPatternKeyName() {
        return this.patternKeyName;
    }

    public List<String> getPatternValues() {
        return this.patternValues;
    }
}

package com.renvovia.business.bean.details;

import java.io.Serializable;

/**
 * The model's parameters of a goods (its "model" object); the response keeps it whole, nothing
 * reads into it.
 */
public class ModelParamsBean implements Serializable {
}

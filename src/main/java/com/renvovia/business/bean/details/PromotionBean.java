package com.renvovia.business.bean.details;

import java.io.Serializable;

/**
 * The promotion of a goods (its "promote" object); the response keeps it whole, nothing reads
 * into it.
 */
public class PromotionBean implements Serializable {
}

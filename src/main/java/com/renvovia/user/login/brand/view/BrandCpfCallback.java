package com.renvovia.user.login.brand.view;

// -------------------------------------------------------------------------
// Callback interface
// -------------------------------------------------------------------------

public interface BrandCpfCallback {

}

/*
 * Holds a BrandCpfView as a BrandCpfCallback, an interface that declares no methods.
 */
package com.renvovia.user.login.brand.view;

public final class BrandCpfViewCallback implements BrandCpfCallback {
    public final BrandCpfView cpfView;

    public BrandCpfViewCallback(BrandCpfView brandCpfView) {
        this.cpfView = brandCpfView;
    }
}

/*
 * A UserMainTabLayoutFragment with no behaviour of its own, tagged with the page name "allorders".
 */
package com.renvovia.user.main.view;

import page.PageName;

@PageName("allorders")
public class OrderListFragment extends UserMainTabLayoutFragment {
}

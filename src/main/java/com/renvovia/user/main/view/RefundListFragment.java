/*
 * A UserMainTabLayoutFragment with no behaviour of its own, tagged with the page name
 * "returnorders".
 */
package com.renvovia.user.main.view;

import page.PageName;

@PageName("returnorders")
public class RefundListFragment extends UserMainTabLayoutFragment {
}

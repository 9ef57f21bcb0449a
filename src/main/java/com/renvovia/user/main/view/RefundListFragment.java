package com.renvovia.user.main.view;

import vb.PageName;

/**
 * Tagged "returnorders"; all behaviour comes from UserMainTabLayoutFragment.
 */
@PageName("returnorders")
public class RefundListFragment extends UserMainTabLayoutFragment {
}

package com.renvovia.home.view

/**
 * A queued switch of the home tab's icon; isHomeIconShown tells which icon it leaves shown
 * (true: back to the home icon, false: the top icon), so the activity can drop a repeat request.
 */
abstract class HomeTypeMarker(val isHomeIconShown: Boolean) : Runnable

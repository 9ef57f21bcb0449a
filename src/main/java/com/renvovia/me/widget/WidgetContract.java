package com.renvovia.me.widget;

/**
 * Declares no members, so implementing it adds no methods or obligations.
 */
public interface WidgetContract
{
}

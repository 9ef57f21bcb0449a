package com.renvovia.business.body.invite;

/**
 * Claims an invite reward task.
 */
public class ReceiveTaskRequestBody {
}

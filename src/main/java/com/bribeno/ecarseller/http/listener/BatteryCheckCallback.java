package com.bribeno.ecarseller.http.listener;

/**
 * Result of a battery check or battery save: the server's message on success, the reason on failure.
 */
public interface BatteryCheckCallback {

    void onSuccess(String message);

    void onFailure(String message);
}

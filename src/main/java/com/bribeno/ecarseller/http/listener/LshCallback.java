package com.bribeno.ecarseller.http.listener;

/**
 * Hands back a serial number (lsh) once it is known.
 */
public interface LshCallback {

    void onResult(String lsh);
}

/*
 * One entry of the login reply's devices list, holding that device's machine id.
 */
package com.example.Models.UserDetails;

public class Device {
    public String machineId;
}

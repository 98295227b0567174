package com.kepler.jd.sdk.bean;

/**
 * Stand-in for the JD Kepler SDK's extra parameters of an opened page (outside code).
 */
public class KeplerAttachParameter {
}

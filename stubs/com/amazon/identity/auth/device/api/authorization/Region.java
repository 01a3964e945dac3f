package com.amazon.identity.auth.device.api.authorization;

/**
 * Stand-in for the Amazon sign-in SDK's region setting (no registry serves that SDK); AUTO lets the
 * service pick the region, and is the only value the code uses.
 */
public enum Region {
    AUTO
}

package com.amazon.identity.auth.device.api.authorization;

/**
 * Stand-in for the Amazon sign-in SDK's authorize request (no registry serves that SDK). The code
 * only passes it along; the stand-in sign-in never completes, so it carries nothing.
 */
public class AuthorizeRequest {
}

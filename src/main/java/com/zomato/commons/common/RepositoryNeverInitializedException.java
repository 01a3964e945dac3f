/*
 * Checked exception signalling that a repository was read before being initialized; its message
 * tells callers to call getInstance and fetch data first.
 */
package com.zomato.commons.common;

public final class RepositoryNeverInitializedException extends Exception {

  public static final long serialVersionUID = 2628123770821731278L;

  public RepositoryNeverInitializedException() {
    super(
        "Please Initialize repository by calling getInstance(String url, OnDataFetchedListener dataListener) to access already fetched data. "
            + "To fetch in-memory data you need to first fetch it and store it in memory");
  }
}

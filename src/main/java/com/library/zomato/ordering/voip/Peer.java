package com.library.zomato.ordering.voip;

/**
 * The other side of a voice call: its channel id and the connection status last reported for it.
 */
public class Peer {

  private final String id;
  private String status;

  public Peer(String id, String status) {
    this.id = id;
    this.status = status;
  }

  public String getId() {
    return id;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }
}

package app.analytics3;

//this class facilitates the communication between the hosted application and jumbo
public interface JumboAppCommunicator {
    String getAppId();
}

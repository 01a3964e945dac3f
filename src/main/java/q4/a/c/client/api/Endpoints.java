package q4.a.c.client.api;

/**
 * This class provides endpoints for network calls
 */
public class Endpoints {

    /**
     * Default base URL; it is mutable, so other code can reassign it.
     */
    public static String baseUrl = "https://apac.faceid.belrabex.co/v1/";

}

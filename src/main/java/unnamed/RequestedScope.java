package unnamed;

/**
 * A scope that an app family asked for on behalf of a user (its directed id), with the ids of the
 * access and refresh tokens that granted it. Stored in the RequestedScope table.
 */
public class RequestedScope extends DataObject {

    public enum Column {
        ROW_ID("rowid"),
        SCOPE("scope"),
        APP_FAMILY_ID("app_family_id"),
        DIRECTED_ID("directed_id"),
        AUTHORIZATION_ACCESS_TOKEN_ID("authorization_access_token_id"),
        AUTHORIZATION_REFRESH_TOKEN_ID("authorization_refresh_token_id");

        public final String columnName;

        Column(String columnName) {
            this.columnName = columnName;
        }
    }

    public static final String[] ALL_COLUMNS;

    static {
        Column[] columns = Column.values();
        ALL_COLUMNS = new String[columns.length];
        for (int i = 0; i < columns.length; i++) {
            ALL_COLUMNS[i] = columns[i].columnName;
        }
    }

    public String scope;
    public String appFamilyId;
    public String directedId;
    public long authorizationAccessTokenId;
    public long authorizationRefreshTokenId;
}

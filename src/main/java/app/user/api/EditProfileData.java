package app.user.api;

/**
 * The profile fields the edit-profile screen edits and saves. The names follow the form's order
 * that UploadManager.editProfile sends (name, phone, bio, city, city id, vanity URL): username is
 * the name, photoUrl the phone number, email the city and profileId the city id.
 */
public class EditProfileData {
    public String username;
    public String photoUrl;
    public String bio;
    public String email;
    public int profileId;
    public String vanityUrl;
    public String thumbUrl;
    public boolean thumbExists;
    public String coverPhoto;
    public int countryId;
    public String isdCode;

    /**
     * Collects the entered values; build() copies them into a new EditProfileData.
     */
    public static class ProfileDataBuilder {
        public final String username;
        public final String vanityUrl;
        public String email;
        public String photoUrl;
        public String bio;

        public ProfileDataBuilder(String username, String vanityUrl) {
            this.username = username;
            this.vanityUrl = vanityUrl;
        }

        public EditProfileData build() {
            EditProfileData data = new EditProfileData();
            data.username = username;
            data.vanityUrl = vanityUrl;
            data.email = email;
            data.photoUrl = photoUrl;
            data.bio = bio;
            return data;
        }
    }
}

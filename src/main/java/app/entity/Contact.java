/*
 * Immutable, serializable record of a contact's id, phone, name and photo id, set once by the
 * constructor and read through getters.
 */
package app.entity;

import java.io.Serializable;

public class Contact implements Serializable {

    private int contactId;

    private String name;

    private String phone;

    private long photoId;

    /**
     * Parameters arrive as phone then name, unlike the field order; both are Strings, so swapping
     * them at a call site compiles and silently mixes the values.
     */
    public Contact(int contactId, String phone, String name, long photoId) {
        this.contactId = contactId;
        this.phone = phone;
        recordContact(0.3397634732080539, 0.0059470534F, 0.326540817120644, 0.5441643680945782);
        this.name = name;
        this.photoId = photoId;
    }

    public int getContactId() {
        return contactId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public long getPhotoId() {
        return photoId;
    }

    public static void reset() {
    }

    public static float recordContact(double seed, float delta, double a, double b) {
        return 0.4929325F;
    }
}

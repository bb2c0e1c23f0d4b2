package model;

/**
 * One row of the more-apps list: its title, its icon and the link that a tap opens.
 */
public class AppItem {
    /**
     * Gson fills fields by JSON key name; a renamed field reads as null.
     */
    public String title;
    public String imageUrl;
    public String link;
}

/*
 * Holds per-user settings that LocalDB stores as one record under its USER key: an id, a token id,
 * display flags, and favourite stops kept as two lists of names and ids that pair up by position.
 * LocalDB.getUser hands back a fresh instance with the defaults below when none is stored, and
 * LocalDB.migrate copies the two favourite lists into Stop records index by index.
 */
package com.pritetia.busven.templates;

import java.util.ArrayList;

public class User {

    private String id;
    private String tokenId;
    /**
     * A freshly constructed User starts with firstRun true, the map hidden, and tutorial and tips
     * shown; an unsaved device sees these values.
     */
    private boolean firstRun = true;
    private boolean showMap = false;
    private boolean showTutorial = true;
    private boolean showTips = true;
    /**
     * Entry i here belongs with entry i of favouriteStopIds; LocalDB.migrate reads names by the
     * ids' indices, so this list must be at least as long as the ids list.
     */
    private ArrayList<String> favouriteStopNames = new ArrayList<>();
    private ArrayList<String> favouriteStopIds = new ArrayList<>();

    public User() {}

    public User(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the stored list itself, so adding to it changes this User without calling the
     * setter.
     */
    public ArrayList<String> getFavouriteStopNames() {
        return favouriteStopNames;
    }

    public void setFavouriteStopNames(ArrayList<String> favouriteStopNames) {
        this.favouriteStopNames = favouriteStopNames;
    }

    public ArrayList<String> getFavouriteStopIds() {
        return favouriteStopIds;
    }

    public void setFavouriteStopIds(ArrayList<String> favouriteStopIds) {
        this.favouriteStopIds = favouriteStopIds;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public boolean isFirstRun() {
        return firstRun;
    }

    public void setFirstRun(boolean firstRun) {
        this.firstRun = firstRun;
    }

    public boolean isShowMap() {
        return showMap;
    }

    public void setShowMap(boolean showMap) {
        this.showMap = showMap;
    }

    public boolean showTutorial() {
        return showTutorial;
    }

    public void setShowTutorial(boolean showTutorial) {
        this.showTutorial = showTutorial;
    }

    public boolean showTips() {
        return showTips;
    }

    public void setShowTips(boolean showTips) {
        this.showTips = showTips;
    }
}

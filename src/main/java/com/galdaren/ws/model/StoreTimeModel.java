package com.galdaren.ws.model;

/**
 * One opening-hours entry of a store: a week day with its opening and closing time. Two entries
 * are equal when all three parts are equal, so a list of them holds each entry once.
 */
public class StoreTimeModel {

    private String weekDay;
    private String openTime;
    private String closeTime;

    public StoreTimeModel(String weekDay, String openTime, String closeTime) {
        this.weekDay = weekDay;
        this.openTime = openTime;
        this.closeTime = closeTime;
    }

    /**
     * Builds the entry from a chip tag of the form "weekDay,openTime,closeTime".
     */
    public StoreTimeModel(String tag) {
        String[] parts = tag.split(",");
        this.weekDay = parts[0];
        this.openTime = parts[1];
        this.closeTime = parts[2];
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StoreTimeModel)) {
            return false;
        }
        StoreTimeModel other = (StoreTimeModel) o;
        return weekDay.equals(other.weekDay) && openTime.equals(other.openTime)
                && closeTime.equals(other.closeTime);
    }

    @Override
    public int hashCode() {
        return (weekDay + "," + openTime + "," + closeTime).hashCode();
    }
}

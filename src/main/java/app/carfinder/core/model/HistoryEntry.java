package app.carfinder.core.model;

/**
 * One row of the parking history: where the car was parked, its number, the date and the address.
 */
public class HistoryEntry {

    /**
     * This class only sets these fields in its constructor. Lat and lng stay numbers here and
     * become text only when they are stored.
     */
    double lat;
    double lng;
    String number;
    String date;
    String address;

    public HistoryEntry(double lat, double lng, String number, String date, String address) {
        this.lat = lat;
        this.lng = lng;
        this.number = number;
        this.date = date;
        this.address = address;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getNumber() {
        return number;
    }

    public String getDate() {
        return date;
    }

    public String getAddress() {
        return address;
    }
}

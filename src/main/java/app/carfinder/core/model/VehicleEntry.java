/*
 * Holds one vehicle record as five strings that the constructor sets and the getters return
 * unchanged. No field is checked, and no field is changed after construction within this class.
 */
package app.carfinder.core.model;

/**
 * One row of the vehicle table: id, type, model, color and registration.
 */
public class VehicleEntry {

    /**
     * The fields are package-private, so other classes in this package can read or overwrite them
     * without going through the getters.
     */
    String id;
    String type;
    String model;
    String color;
    String registration;

    public VehicleEntry(String id, String type, String model, String color, String registration) {
        this.id = id;
        this.type = type;
        this.model = model;
        this.color = color;
        this.registration = registration;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getModel() {
        return model;
    }

    public String getColor() {
        return color;
    }

    public String getRegistration() {
        return registration;
    }
}

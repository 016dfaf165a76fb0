/*
 * Stand-in for the restaurant's API server (Constants.base_url), which can't be had here.
 * CONTRACT ONLY: the API stand-in work replaces the bodies below with the real thing.
 */
package apistub;

import com.google.gson.JsonObject;

import java.util.List;

public class ApiServer {

    /** Starts on a free loopback port, seeded from stubs/server/restaurant.json. */
    public static ApiServer start() {
        throw new UnsupportedOperationException();
    }

    /** Where Constants.base_url points: "http://127.0.0.1:PORT/api/". */
    public String baseUrl() {
        throw new UnsupportedOperationException();
    }

    /** Back to the seed data: no users, orders, ratings or reservations. */
    public void reset() {
        throw new UnsupportedOperationException();
    }

    /** Creates an e-mail user (login type "5") and returns the log-in reply's JSON, as MobileUserLogin gives it. */
    public JsonObject addUser(String firstName, String lastName, String email, String cellNum, String password) {
        throw new UnsupportedOperationException();
    }

    /** The restaurant's side: moves an order to a status and sets the rider's position. */
    public void setOrderStatus(int orderId, int statusId, String status, String riderLatitude, String riderLongitude) {
        throw new UnsupportedOperationException();
    }

    /** The stored orders, oldest first, each as the MobilePlaceOrder body plus its id, dailyOrderId, status, statusId and orderDate. */
    public List<JsonObject> orders() {
        throw new UnsupportedOperationException();
    }

    /** The stored reservations, each as its MobileReserveTables body. */
    public List<JsonObject> reservations() {
        throw new UnsupportedOperationException();
    }

    /** This user's stored rating of that dish, or null. */
    public Integer rating(int userId, int dishId) {
        throw new UnsupportedOperationException();
    }
}

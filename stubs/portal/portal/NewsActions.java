/*
 * Portal stand-in (see PortalServer): the news and alerts list (NewsNotification), read from the "news"
 * section of the data file.
 */
package portal;

import static portal.PortalServer.error;
import static portal.PortalServer.ok;
import static portal.PortalState.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class NewsActions {

    /** Up to this many hours after its issue, an item is told by the time passed ("5 hours ago"). */
    static final int TIME_PASSED_HOURS = 24;

    private final PortalState state;

    private NewsActions(PortalState state) {
        this.state = state;
    }

    static void register(PortalServer server, PortalState state) {
        NewsActions actions = new NewsActions(state);
        server.on("NewsNotification", actions::newsNotification);
    }

    /**
     * No input. The news items, newest first, in the keys of data.models.News: noOfHours
     * is the whole hours passed since newsIssueDate by the portal's clock, and showNewsTimePassed is
     * "1" while that is under TIME_PASSED_HOURS (the item may be told by the hours passed) and "0"
     * after (told by its issue date, which is what the app shows).
     */
    private JsonObject newsNotification(String action, JsonObject request) {
        long now = state.now().getTime();
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : state.list("news")) {
            items.add(element.getAsJsonObject());
        }
        if (items.isEmpty()) {
            return error(action, "404", "There are no alerts at the moment.");
        }
        items.sort((a, b) -> Long.compare(issued(b), issued(a)));
        JsonArray news = new JsonArray();
        for (JsonObject item : items) {
            long hours = (now - issued(item)) / 3_600_000L;
            JsonObject view = new JsonObject();
            view.addProperty("id", str(item, "id"));
            view.addProperty("newDescription", str(item, "newDescription"));
            view.addProperty("newsIssueDate", str(item, "newsIssueDate"));
            view.addProperty("noOfHours", String.valueOf(hours));
            view.addProperty("showNewsTimePassed", hours < TIME_PASSED_HOURS ? "1" : "0");
            news.add(view);
        }
        return ok(action, news);
    }

    /** newsIssueDate in the portal's date-time format (PortalState.dateTime). */
    private static long issued(JsonObject item) {
        try {
            return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US).parse(str(item, "newsIssueDate")).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException("newsIssueDate " + str(item, "newsIssueDate"), e);
        }
    }
}

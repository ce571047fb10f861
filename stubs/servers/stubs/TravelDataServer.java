/*
 * Stand-in for the travel-data server behind R.string.base_url, which can't be had here: a small
 * HTTP server on loopback that answers stopsNearby, departureBoard and the journeyDetail URLs it
 * hands out, in the XML that the app's templates read, computed from stubs/travel-data.txt.
 * Start: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubs.TravelDataServer
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TravelDataServer {

    public static final int PORT = 8090;
    /** How many departures one board holds. */
    static final int BOARD_SIZE = 10;
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    private static final DateTimeFormatter SHORT_DATE = DateTimeFormatter.ofPattern("dd.MM.yy");

    static class Stop {
        String id;
        String name;
        double lat;
        double lon;
    }

    static class Trip {
        int start;
        int delay;
        String days;
    }

    static class Line {
        String name;
        String type;
        List<Stop> stops = new ArrayList<>();
        List<Integer> minutes = new ArrayList<>();
        List<Trip> trips = new ArrayList<>();
    }

    /** One trip at one stop: the trip's start date and the minutes from that date's midnight. */
    static class Call {
        Line line;
        Trip trip;
        int stopIndex;
        LocalDate startDate;
        int minute;
    }

    private final Map<String, Stop> mStops = new LinkedHashMap<>();
    private final List<Line> mLines = new ArrayList<>();
    private final String mBaseUrl;
    private HttpServer mServer;

    public TravelDataServer(Path data, int port) throws IOException {
        mBaseUrl = "http://127.0.0.1:" + port + "/";
        for (String row : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            String[] f = row.split("\\|");
            if (f[0].equals("stop")) {
                Stop stop = new Stop();
                stop.id = f[1];
                stop.lat = Double.parseDouble(f[2]);
                stop.lon = Double.parseDouble(f[3]);
                stop.name = f[4];
                mStops.put(stop.id, stop);
            } else if (f[0].equals("line")) {
                Line line = new Line();
                line.name = f[1];
                line.type = f[2];
                for (String call : f[3].split(",")) {
                    String[] c = call.split(":");
                    line.stops.add(mStops.get(c[0]));
                    line.minutes.add(Integer.parseInt(c[1]));
                }
                for (String departure : f[4].split(",")) {
                    addTrips(line, departure);
                }
                mLines.add(line);
            }
        }
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mServer.createContext("/", this::handle);
    }

    private static void addTrips(Line line, String departure) {
        String days = null;
        int at = departure.indexOf('@');
        if (at >= 0) {
            days = departure.substring(at + 1);
            departure = departure.substring(0, at);
        }
        int delay = 0;
        int plus = departure.indexOf('+');
        if (plus >= 0) {
            delay = Integer.parseInt(departure.substring(plus + 1));
            departure = departure.substring(0, plus);
        }
        int first = minutes(departure.substring(0, 5));
        int last = first;
        int every = 1;
        if (departure.length() > 5) {
            last = minutes(departure.substring(6, 11));
            every = Integer.parseInt(departure.substring(12));
        }
        for (int start = first; start <= last; start += every) {
            Trip trip = new Trip();
            trip.start = start;
            trip.delay = delay;
            trip.days = days;
            line.trips.add(trip);
        }
    }

    public TravelDataServer start() {
        mServer.start();
        return this;
    }

    public void stop() {
        mServer.stop(0);
    }

    public static void main(String[] args) throws IOException {
        Path data = Paths.get(args.length > 0 ? args[0] : "stubs/travel-data.txt");
        new TravelDataServer(data, PORT).start();
        System.out.println("Travel-data server on http://127.0.0.1:" + PORT + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String path = exchange.getRequestURI().getPath();
        String body;
        int status = 200;
        try {
            if (path.equals("/stopsNearby")) {
                body = stopsNearby(Double.parseDouble(query.get("coordX")), Double.parseDouble(query.get("coordY")),
                        Integer.parseInt(query.get("maxRadius")), Integer.parseInt(query.get("maxNumber")));
            } else if (path.equals("/departureBoard")) {
                body = departureBoard(query.get("id"), LocalDate.parse(query.get("date"), DATE), minutes(query.get("time")));
            } else if (path.equals("/journeyDetail")) {
                body = journeyDetail(Integer.parseInt(query.get("line")), minutes(query.get("trip")),
                        LocalDate.parse(query.get("date"), SHORT_DATE));
            } else {
                status = 404;
                body = "<Error text=\"Unknown service\"/>";
            }
        } catch (RuntimeException e) {
            status = 400;
            body = "<Error text=\"" + xml(String.valueOf(e.getMessage())) + "\"/>";
        }
        byte[] bytes = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Stops within radius metres of the point, nearest first, at most max of them. */
    String stopsNearby(final double lat, final double lon, int radius, int max) {
        List<Stop> near = new ArrayList<>();
        for (Stop stop : mStops.values()) {
            if (distance(lat, lon, stop) <= radius) {
                near.add(stop);
            }
        }
        near.sort(Comparator.comparingDouble(stop -> distance(lat, lon, stop)));
        StringBuilder out = new StringBuilder("<LocationList>\n");
        for (Stop stop : near.subList(0, Math.min(max, near.size()))) {
            out.append("<StopLocation name=\"").append(xml(stop.name))
                    .append("\" x=\"").append(Math.round(stop.lon * 1000000))
                    .append("\" y=\"").append(Math.round(stop.lat * 1000000))
                    .append("\" id=\"").append(stop.id).append("\"/>\n");
        }
        return out.append("</LocationList>").toString();
    }

    /**
     * The next departures from the stop at or after the given time, of trips that started the day
     * before, that day or the day after, in time order. The last stop of a line has none.
     */
    String departureBoard(String stopId, LocalDate date, int time) {
        if (!mStops.containsKey(stopId)) {
            return "<DepartureBoard error=\"Unknown stop " + xml(stopId) + "\"/>";
        }
        List<Call> calls = new ArrayList<>();
        for (Line line : mLines) {
            int index = line.stops.indexOf(mStops.get(stopId));
            if (index < 0 || index == line.stops.size() - 1) {
                continue;
            }
            for (Trip trip : line.trips) {
                for (int day = -1; day <= 1; day++) {
                    Call call = new Call();
                    call.line = line;
                    call.trip = trip;
                    call.stopIndex = index;
                    call.startDate = date.plusDays(day);
                    call.minute = trip.start + line.minutes.get(index);
                    if (runs(trip, call.startDate) && call.minute + day * 1440 >= time) {
                        calls.add(call);
                    }
                }
            }
        }
        calls.sort(Comparator.comparing((Call call) -> call.startDate.atStartOfDay().plusMinutes(call.minute)));
        StringBuilder out = new StringBuilder("<DepartureBoard>\n");
        for (Call call : calls.subList(0, Math.min(BOARD_SIZE, calls.size()))) {
            Line line = call.line;
            String finalStop = xml(line.stops.get(line.stops.size() - 1).name);
            out.append("<Departure name=\"").append(xml(line.name)).append("\" type=\"").append(line.type)
                    .append("\" stop=\"").append(xml(line.stops.get(call.stopIndex).name))
                    .append("\" time=\"").append(clock(call.minute)).append("\" date=\"").append(date(call.startDate, call.minute))
                    .append("\" messages=\"0\" finalStop=\"").append(finalStop).append("\" direction=\"").append(finalStop).append('"');
            if (call.trip.delay > 0) {
                int realtime = call.minute + call.trip.delay;
                out.append(" rtTime=\"").append(clock(realtime)).append("\" rtDate=\"").append(date(call.startDate, realtime)).append('"');
            }
            // As the real service does, the reference carries the date of the departure at this
            // stop, not the date the trip started.
            out.append(">\n<JourneyDetailRef ref=\"").append(mBaseUrl).append("journeyDetail?line=").append(mLines.indexOf(line))
                    .append("&amp;trip=").append(clock(call.trip.start)).append("&amp;date=").append(date(call.startDate, call.minute))
                    .append("\"/>\n</Departure>\n");
        }
        return out.append("</DepartureBoard>").toString();
    }

    /** The stops of the trip that starts at the given time on the given date, if it runs then. */
    String journeyDetail(int lineIndex, int start, LocalDate date) {
        Line line = mLines.get(lineIndex);
        Trip trip = null;
        for (Trip candidate : line.trips) {
            if (candidate.start == start && runs(candidate, date)) {
                trip = candidate;
            }
        }
        if (trip == null) {
            return "<JourneyDetail error=\"No trip of " + xml(line.name) + " at " + clock(start) + " on that date\"/>";
        }
        StringBuilder out = new StringBuilder("<JourneyDetail>\n");
        for (int i = 0; i < line.stops.size(); i++) {
            Stop stop = line.stops.get(i);
            int minute = start + line.minutes.get(i);
            out.append("<Stop name=\"").append(xml(stop.name)).append("\" x=\"").append(Math.round(stop.lon * 1000000))
                    .append("\" y=\"").append(Math.round(stop.lat * 1000000)).append("\" routeIdx=\"").append(i).append('"');
            if (i > 0) {
                out.append(" arrTime=\"").append(clock(minute)).append("\" arrDate=\"").append(date(date, minute)).append('"');
                if (trip.delay > 0) {
                    out.append(" rtArrTime=\"").append(clock(minute + trip.delay)).append('"');
                }
            }
            if (i < line.stops.size() - 1) {
                out.append(" depTime=\"").append(clock(minute)).append("\" depDate=\"").append(date(date, minute)).append('"');
                if (trip.delay > 0) {
                    out.append(" rtDepTime=\"").append(clock(minute + trip.delay)).append('"');
                }
            }
            out.append("/>\n");
        }
        return out.append("</JourneyDetail>").toString();
    }

    private static boolean runs(Trip trip, LocalDate date) {
        return trip.days == null || trip.days.indexOf((char) ('0' + date.getDayOfWeek().getValue())) >= 0;
    }

    /** The date of the given minute of a trip that started on startDate. */
    private static String date(LocalDate startDate, int minute) {
        return startDate.plusDays(minute / 1440).format(SHORT_DATE);
    }

    static int minutes(String clock) {
        return Integer.parseInt(clock.substring(0, 2)) * 60 + Integer.parseInt(clock.substring(3, 5));
    }

    private static String clock(int minutes) {
        return String.format("%02d:%02d", minutes / 60 % 24, minutes % 60);
    }

    private static double distance(double lat, double lon, Stop stop) {
        double dLat = Math.toRadians(stop.lat - lat);
        double dLon = Math.toRadians(stop.lon - lon);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(stop.lat)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    private static String xml(String text) {
        return text.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    }

    static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }
}

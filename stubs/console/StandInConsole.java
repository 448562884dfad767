// Stands in for a digital mixing console (a device we don't have) so the app can find one, sync with it and see
// live values on this machine. It speaks OSC over UDP the way the app expects a console to (app/network,
// app/parameter, app/osc, app/sysex):
//  - "/xinfo" (no arguments) is answered with "/xinfo ,ssss <ip> <name> <model> <fw>";
//  - "<address> ,f|,i|,s value" from the app is stored (a command's several arguments as their list); an
//    address-only query is answered with the stored value, or with a default, in the type the app's adapter for
//    that address takes (see TYPES below);
//  - "/node ,s <path>" is answered with "node ,s "/<path> <stored values under it>\n"";
//  - "/meters ,s /meters/N" starts a 10 s subscription: "/meters/N ,b <blob>" every 50 ms with moving levels;
//  - what it cannot answer is printed.
// Run by hand:  java stubs/console/StandInConsole.java --model XR18 --name Stage [--port 10024] [--fw 1.0]
//               [--address 127.0.0.1]; then type "set <address> <value>" to push a change to the app,
//               "get <address>", "ignore <address>" (never answer it) or "quit".
// From a test (compiled into the test classes only):  StandInConsole.start("XR18", "Stage", 0) ... stop().
package stubs.console;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public final class StandInConsole {

    /** The type the app's adapter takes, by the last part of the address. Boolean adapters take ,i 0/1 too. */
    private static final String FLOATS = " attack decay dimatt f fader g gain gainL gainR hold hpf knee level mgain mix"
            + " pan peakhold q range release rtntrim sourcetrim thr trim weight ";
    private static final String STRINGS = " A B file name path sd1info sd2info title ";
    private static final String INTS = " AUX URECplayb URECrout URECsdsel URECtracks USBmode X Y addmarker auto autoplay"
            + " buses busmode chan16 chan32 chmode clockrate color count dca dcamute delmarker det dim dimpfl dirpos dyn"
            + " effects env eq etime fdrmute flags formatcard fxslot group grpon hardmute hasdata hpon icon index insert"
            + " insrc invert keysolo keysrc l lr lrmtxdca markermax markerpos maxpos mode mono mute on options phantom"
            + " playnext pos r ratio recselect return routswitch rtime rtnsrc rtnsw savemarker screen sd1state sd2state sel"
            + " sessionmax sessionpos setposition source srate src st state tap time tracks type usbmounted xcardtype ";

    /** Values per meter blob, as many as the app's meter readers take (ConsoleOscHandler, MixerSysexParser). */
    private static final int[] X32_METERS = {16, 96, 49, 22, 82, 24, 16, 16, 16, 32, 32, 16, 4, 16, 72, 100};
    private static final int[] XR_METERS = {8, 40, 36, 56, 100, 8, 39, 16, 4};

    private final String model, name, fw;
    private final boolean x32Family;
    private final DatagramSocket socket;
    private final Map<String, Object> values = new ConcurrentHashMap<>();
    /** "/meters/N" per subscriber, with the time of the last request. */
    private final Map<SocketAddress, Map<String, Long>> meters = new ConcurrentHashMap<>();
    private final Set<String> ignored = ConcurrentHashMap.newKeySet();
    private final Set<String> told = ConcurrentHashMap.newKeySet();
    private volatile SocketAddress client;
    private volatile boolean running = true;
    private final long started = System.currentTimeMillis();

    private StandInConsole(String model, String name, String fw, InetAddress address, int port) throws IOException {
        this.model = model;
        this.name = name;
        this.fw = fw;
        this.x32Family = model.contains("32");
        socket = new DatagramSocket(port, address);
        thread("StandInReceive", this::receiveLoop);
        thread("StandInMeters", this::meterLoop);
    }

    public static StandInConsole start(String model, String name, int port) throws IOException {
        return start(model, name, "1.0", InetAddress.getLoopbackAddress(), port);
    }

    public static StandInConsole start(String model, String name, String fw, InetAddress address, int port) throws IOException {
        return new StandInConsole(model, name, fw, address, port);
    }

    public int port() {
        return socket.getLocalPort();
    }

    /** The value stored for an address (Float, Integer, String, or a command's argument list), null if the app never set it. */
    public Object value(String address) {
        return values.get(address);
    }

    /** Stores a value as if changed on the console and pushes it to the last client. */
    public void set(String address, Object value) {
        char type = typeOf(address);
        if (type == 0) type = value instanceof String ? guess((String) value) : typeOf(value);
        Object typed = convert(type, value);
        values.put(address, typed);
        SocketAddress to = client;
        if (to != null) send(message(address, typed), to);
    }

    /** Never answers queries of this address. */
    public void ignore(String address) {
        ignored.add(address);
    }

    public void stop() {
        running = false;
        socket.close();
    }

    private void receiveLoop() {
        byte[] buffer = new byte[1024];
        while (running) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(packet);
            } catch (IOException e) {
                if (running) say("receive failed: " + e.getMessage());
                continue;
            }
            client = packet.getSocketAddress();
            List<Object> args = new ArrayList<>();
            String address = parse(buffer, packet.getLength(), args);
            try {
                if (address != null) handle(address, args, packet.getSocketAddress());
            } catch (RuntimeException e) {
                tell("cannot take " + address + " " + args + ": " + e);
            }
        }
    }

    private void handle(String address, List<Object> args, SocketAddress from) {
        if (address.equals("/xinfo") && args.isEmpty()) {
            String ip = socket.getLocalAddress().getHostAddress();
            send(message("/xinfo", ip, name, model, fw), from);
        } else if (address.equals("/xremote") || address.equals("/xremotenfb")) {
            // keep-alive of the app's subscription to changes: nothing to answer
        } else if (address.equals("/meters") && !args.isEmpty() && args.get(0) instanceof String) {
            meters.computeIfAbsent(from, k -> new ConcurrentHashMap<>()).put((String) args.get(0), System.currentTimeMillis());
        } else if (address.equals("/node") && args.size() == 1 && args.get(0) instanceof String) {
            send(message("node", node("/" + args.get(0))), from);
        } else if (args.isEmpty()) {
            answer(address, from);
        } else if (args.size() == 1) {
            char type = typeOf(address);
            values.put(address, type == 0 ? args.get(0) : convert(type, args.get(0)));
        } else {
            // a command with several arguments (/load, /save, /copy ...): kept as the list it came with
            values.put(address, args);
        }
    }

    private void answer(String address, SocketAddress to) {
        if (ignored.contains(address)) return;
        char type = typeOf(address);
        Object value = values.get(address);
        if (value == null && type == 0) {
            tell("cannot answer " + address + " (no value and no default for it)");
            return;
        }
        if (value == null) value = type == 'f' ? (Object) 0f : type == 'i' ? (Object) 0 : "";
        send(message(address, type == 0 ? value : convert(type, value)), to);
    }

    /** "/<path> v1 v2 ...\n" with the values stored directly under the path, in address order. */
    private String node(String path) {
        StringBuilder text = new StringBuilder(path);
        for (Map.Entry<String, Object> e : new TreeMap<>(values).entrySet()) {
            String key = e.getKey();
            if (!key.startsWith(path + "/") || key.indexOf('/', path.length() + 1) >= 0) continue;
            Object v = e.getValue();
            text.append(' ').append(v instanceof String ? "\"" + v + "\"" : v.toString());
        }
        return text.append('\n').toString();
    }

    /** Every 50 ms, each subscription younger than 10 s gets its blob. */
    private void meterLoop() {
        while (running) {
            long now = System.currentTimeMillis();
            for (Map.Entry<SocketAddress, Map<String, Long>> subscriber : meters.entrySet()) {
                subscriber.getValue().entrySet().removeIf(sub -> now - sub.getValue() > 10_000);
                for (String address : subscriber.getValue().keySet()) {
                    byte[] blob = meterBlob(address, now);
                    if (blob != null) send(message(address, (Object) blob), subscriber.getKey());
                }
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * int32 LE count, then count levels: X32 family float32 LE linear 0..1, XR family int16 LE dB*256
     * (the X32 spectrum, /meters/15, is int16 too). Spectrum bins (X32 /meters/15, XR /meters/4) sit 30 dB
     * below the other meters, about -56..-30 dB, where the app's RTA views show them at RTA gain 0.
     */
    private byte[] meterBlob(String address, long now) {
        int id;
        try {
            id = Integer.parseInt(address.substring(address.lastIndexOf('/') + 1));
        } catch (NumberFormatException e) {
            tell("cannot stream " + address);
            return null;
        }
        int[] counts = x32Family ? X32_METERS : XR_METERS;
        int count = id < counts.length ? counts[id] : 16;
        boolean floats = x32Family && id != 15;
        boolean spectrum = id == (x32Family ? 15 : 4);
        ByteBuffer blob = ByteBuffer.allocate(4 + count * (floats ? 4 : 2)).order(ByteOrder.LITTLE_ENDIAN);
        blob.putInt(count);
        for (int i = 0; i < count; i++) {
            double level = 0.5 + 0.45 * Math.sin((now - started) / 3000.0 * 2 * Math.PI + i * 0.4);
            if (floats) blob.putFloat((float) level);
            else blob.putShort((short) Math.round((20 * Math.log10(level) - (spectrum ? 30 : 0)) * 256));
        }
        return blob.array();
    }

    /** 'f', 'i' or 's' as the app's adapter for this address takes it, 0 when unknown. */
    static char typeOf(String address) {
        String[] parts = address.split("/");
        String last = parts[parts.length - 1];
        String parent = parts.length > 1 ? parts[parts.length - 2] : "";
        if (last.matches("\\d+(-\\d+)?")) return parent.equals("par") ? 'f' : 'i'; // effect parameters are floats
        if (last.equals("time")) return parent.equals("delay") ? 'f' : 'i';         // marker times are ints
        if (FLOATS.contains(" " + last + " ")) return 'f';
        if (STRINGS.contains(" " + last + " ")) return 's';
        if (INTS.contains(" " + last + " ")) return 'i';
        return 0;
    }

    private static char typeOf(Object value) {
        return value instanceof Float || value instanceof Double ? 'f' : value instanceof String ? 's' : 'i';
    }

    /** The type a typed-in value reads as: whole number, number, else text. */
    private static char guess(String text) {
        if (text.trim().matches("-?\\d+")) return 'i';
        try {
            Float.parseFloat(text.trim());
            return 'f';
        } catch (NumberFormatException e) {
            return 's';
        }
    }

    private static Object convert(char type, Object v) {
        if (v instanceof Boolean) v = (Boolean) v ? 1 : 0;
        if (type == 's') return v.toString();
        if (v instanceof String) {
            String s = ((String) v).trim();
            return type == 'f' ? (Object) Float.parseFloat(s) : (Object) (int) Float.parseFloat(s);
        }
        Number n = (Number) v;
        return type == 'f' ? (Object) n.floatValue() : (Object) n.intValue();
    }

    // --- OSC 1.0: NUL-padded strings, big-endian ints and floats; queries carry no type tag ---

    private static String parse(byte[] data, int length, List<Object> args) {
        ByteBuffer in = ByteBuffer.wrap(data, 0, length);
        String address = readString(in);
        if (address == null || !address.startsWith("/")) return null;
        if (!in.hasRemaining()) return address;
        String tags = readString(in);
        if (tags == null || !tags.startsWith(",")) return null;
        try {
            for (char t : tags.substring(1).toCharArray()) {
                if (t == 'i') args.add(in.getInt());
                else if (t == 'f') args.add(in.getFloat());
                else if (t == 's') args.add(readString(in));
                else if (t == 'b') {
                    byte[] blob = new byte[in.getInt()];
                    in.get(blob);
                    in.position(in.position() + (4 - blob.length % 4) % 4);
                    args.add(blob);
                } else return null;
            }
        } catch (RuntimeException e) {
            return null;
        }
        return address;
    }

    private static String readString(ByteBuffer in) {
        int start = in.position(), end = start;
        while (end < in.limit() && in.get(end) != 0) end++;
        if (end >= in.limit()) return null;
        String s = new String(in.array(), start, end - start, StandardCharsets.UTF_8);
        in.position(Math.min(in.limit(), start + (end - start + 4) / 4 * 4));
        return s;
    }

    private static byte[] message(String address, Object... args) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeString(out, address);
        StringBuilder tags = new StringBuilder(",");
        for (Object a : args) tags.append(a instanceof byte[] ? 'b' : typeOf(a));
        writeString(out, tags.toString());
        for (Object a : args) {
            if (a instanceof String) writeString(out, (String) a);
            else if (a instanceof byte[]) {
                byte[] blob = (byte[]) a;
                out.writeBytes(ByteBuffer.allocate(4).putInt(blob.length).array());
                out.writeBytes(blob);
                out.writeBytes(new byte[(4 - blob.length % 4) % 4]);
            } else if (typeOf(a) == 'f') out.writeBytes(ByteBuffer.allocate(4).putFloat(((Number) a).floatValue()).array());
            else out.writeBytes(ByteBuffer.allocate(4).putInt(((Number) a).intValue()).array());
        }
        return out.toByteArray();
    }

    private static void writeString(ByteArrayOutputStream out, String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        out.writeBytes(bytes);
        out.writeBytes(new byte[4 - bytes.length % 4]);
    }

    private void send(byte[] data, SocketAddress to) {
        try {
            socket.send(new DatagramPacket(data, data.length, to));
        } catch (IOException e) {
            if (running) say("send failed: " + e.getMessage());
        }
    }

    /** Says a thing once per address it concerns. */
    private void tell(String what) {
        if (told.add(what)) say(what);
    }

    private static void say(String what) {
        System.out.println("stand-in: " + what);
    }

    private static void thread(String name, Runnable body) {
        Thread t = new Thread(body, name);
        t.setDaemon(true);
        t.start();
    }

    public static void main(String[] argv) throws IOException {
        Map<String, String> opt = new TreeMap<>();
        for (int i = 0; i + 1 < argv.length; i += 2) opt.put(argv[i], argv[i + 1]);
        String model = opt.getOrDefault("--model", "XR18");
        int defaultPort = model.contains("32") ? 10023 : 10024;
        InetAddress address = InetAddress.getByName(opt.getOrDefault("--address", InetAddress.getLoopbackAddress().getHostAddress()));
        StandInConsole console = start(model, opt.getOrDefault("--name", "Stand-in " + model), opt.getOrDefault("--fw", "1.0"),
                address, Integer.parseInt(opt.getOrDefault("--port", String.valueOf(defaultPort))));
        say(model + " \"" + console.name + "\" on " + address.getHostAddress() + ":" + console.port()
                + "; commands: set <address> <value> | get <address> | ignore <address> | quit");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+", 3);
            try {
                if (words[0].equals("quit")) break;
                else if (words[0].equals("set") && words.length == 3) console.set(words[1], words[2]);
                else if (words[0].equals("get") && words.length == 2) say(words[1] + " = " + console.value(words[1]));
                else if (words[0].equals("ignore") && words.length == 2) console.ignore(words[1]);
                else if (!words[0].isEmpty()) say("commands: set <address> <value> | get <address> | ignore <address> | quit");
            } catch (NumberFormatException e) {
                say("not a number for " + words[1] + ": " + words[2]);
            }
        }
        console.stop();
    }
}

// Stands in for the app's own server and for Baidu's AI API (aip.baidubce.com): starts both on this machine and lets tests read and pay.
package stubserver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.security.KeyStore;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.logging.Level;
import java.util.logging.Logger;
import okhttp3.Protocol;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public final class StubServers {
    /** The system property holding the running app server's state, shared by every class loader of the JVM. */
    private static final String STATE = "stubserver.state";
    private static final Logger LOG = Logger.getLogger(MockWebServer.class.getName());

    private StubServers() {
    }

    /**
     * Starts both servers once per JVM: the app server on 127.0.0.1 (port 0 = any free one; its
     * address goes to the system property translation.base.url) and Baidu's on 127.0.0.1:443 over
     * TLS, with a certificate for aip.baidubce.com that the JVM's default trust store is set to.
     */
    public static void start() {
        start(0);
    }

    static void start(int port) {
        synchronized (System.getProperties()) {
            if (System.getProperties().get(STATE) != null) return;
            try {
                LOG.setLevel(Level.WARNING);
                InetAddress loopback = InetAddress.getByName("127.0.0.1");
                AppServer app = new AppServer();
                MockWebServer appServer = new MockWebServer();
                appServer.setDispatcher(app);
                appServer.start(loopback, port);
                System.setProperty("translation.base.url", "http://127.0.0.1:" + appServer.getPort() + "/");

                // The certificate is self-signed, unlike the one the real aip.baidubce.com
                // presents, which chains to a public authority; this is why the JVM's default
                // trust store is pointed at it below.
                HeldCertificate certificate = new HeldCertificate.Builder()
                        .commonName("aip.baidubce.com").addSubjectAlternativeName("aip.baidubce.com").build();
                KeyStore trust = KeyStore.getInstance("PKCS12");
                trust.load(null, null);
                trust.setCertificateEntry("aip.baidubce.com", certificate.certificate());
                File store = File.createTempFile("stubserver-truststore", ".p12");
                store.deleteOnExit();
                try (OutputStream out = new FileOutputStream(store)) {
                    trust.store(out, "changeit".toCharArray());
                }
                System.setProperty("javax.net.ssl.trustStore", store.getPath());
                System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
                System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");

                MockWebServer baidu = new MockWebServer();
                baidu.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false);
                baidu.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
                baidu.setDispatcher(new BaiduServer(app));
                baidu.start(loopback, 443);
                System.getProperties().put(STATE, app);
            } catch (Exception e) {
                throw new IllegalStateException("stub servers did not start", e);
            }
        }
    }

    /** The app server's address, "http://127.0.0.1:<port>/" (also in the system property translation.base.url). */
    public static String baseUrl() {
        start();
        return System.getProperty("translation.base.url");
    }

    /** Billing: marks an unpaid order paid and gives its user what it bought; false if there is no such unpaid order. */
    public static boolean payOrder(String orderNo) {
        return (Boolean) call("payOrder", orderNo);
    }

    /** The sign-in code last sent to a phone by api/send/code and not yet used, or null. */
    public static String lastCode(String phone) {
        return (String) call("lastCode", phone);
    }

    /** Orders as created: order_no, uid, kind (vip, package, file), item (plan type, product id or file md5), amount (fen), pay_method, file_size, paid. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> orders() {
        return (List<Map<String, Object>>) call("orders");
    }

    /** Reports received by api/complaint: uid, content, contact_information, files [{name, content_type, bytes}]. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> complaints() {
        return (List<Map<String, Object>>) call("complaints");
    }

    /** Document-translation records of api/file/task, in the fields of api/file/list. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> fileTasks() {
        return (List<Map<String, Object>>) call("fileTasks");
    }

    /** The form fields of each api/advert/callback call, with signed_in_uid. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> adverts() {
        return (List<Map<String, Object>>) call("adverts");
    }

    /** The user signed in with a phone, as api/vip/info reports it plus phone and uses (api/consume/image counts by type), or null. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> user(String phone) {
        return (Map<String, Object>) call("user", phone);
    }

    /** Sets a user's seconds left of a type (1 realtime, 2 record). */
    public static void setSeconds(String phone, int type, int seconds) {
        call("setSeconds", phone, type, seconds);
    }

    @SuppressWarnings("unchecked")
    private static Object call(String name, Object... args) {
        start();
        return ((BiFunction<String, Object[], Object>) System.getProperties().get(STATE)).apply(name, args);
    }

    /** Starts both servers (the app server on the port given, else any free one) and waits. */
    public static void main(String[] args) throws InterruptedException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("app server: " + baseUrl() + "  Baidu: https://127.0.0.1:443/ (aip.baidubce.com)");
        Thread.currentThread().join();
    }
}

package utilities.webdriverfunctions;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import com.sun.net.httpserver.HttpServer;

//test helper: the test page served on this machine, and a project folder that points at it
public class TestProject {

	static HttpServer server;

	//the URL of a file under src/test/resources
	public static String pageUrl(String sPage) throws IOException {
		// One server serves every call in the JVM; port 0 takes a free port, so the URL changes
		// from run to run.
		if (server == null) {
			server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			server.createContext("/", exchange -> {
				// The request path maps onto src/test/resources relative to the working folder; a
				// missing file throws before any response is sent.
				byte[] arrBytes = Files.readAllBytes(Paths.get("src/test/resources" + exchange.getRequestURI().getPath()));
				// The length is known up front, so the body is sent with a fixed length.
				exchange.sendResponseHeaders(200, arrBytes.length);
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(arrBytes);
				}
			});
			server.start();
		}
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + sPage;
	}

	//the shipped TestInputs/ with the page's Url and short waits, Drivers/ linked to chromedriver and the stand-in
	public static String create() throws IOException {
		// A new temporary folder on every call, so each test class gets its own project.
		Path project = Files.createTempDirectory("project");
		Files.createDirectories(project.resolve("TestInputs"));
		Files.createDirectories(project.resolve("Drivers"));
		String sXml = new String(Files.readAllBytes(Paths.get("TestInputs/GlobalTestData.xml")), "UTF-8");
		// Regex replacement: the page URL holds no "$" or "\", which replaceAll would treat
		// specially.
		sXml = sXml.replaceAll("<Url>.*</Url>", "<Url>" + pageUrl("page.html") + "</Url>").replaceAll("<Timeout>.*</Timeout>", "<Timeout>3_1</Timeout>");
		Files.write(project.resolve("TestInputs/GlobalTestData.xml"), sXml.getBytes("UTF-8"));
		Files.copy(Paths.get("TestInputs/Global.properties"), project.resolve("TestInputs/Global.properties"));
		// Needs chromedriver at /usr/bin; Chrome is the only browser that really starts.
		Files.createSymbolicLink(project.resolve("Drivers/chromedriver.exe"), Paths.get("/usr/bin/chromedriver"));
		for (String sName : new String[] { "geckodriver.exe", "MicrosoftWebDriver.exe" }) {
			Files.createSymbolicLink(project.resolve("Drivers/" + sName), new File("stubs/webdriver-stub").getAbsoluteFile().toPath());
		}
		return project.toString();
	}
}

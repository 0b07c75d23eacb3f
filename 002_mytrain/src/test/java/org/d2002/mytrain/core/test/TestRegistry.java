package org.d2002.mytrain.core.test;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.Manifest;

import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.core.runtime.ContributorFactorySimple;

/**
 * Extension registry for tests without OSGi: the plugin.xml files of the project's bundles found on
 * the class path (a bundle is named by the manifest beside its plugin.xml, or of its module when
 * the plugin.xml is in target/classes), plus the given test plugin files.
 */
public final class TestRegistry {

	private static final Object TOKEN = new Object();

	private static IExtensionRegistry registry;

	private static final Set<String> loaded = new HashSet<String>();

	/**
	 * Load the project's plugin.xml files (once) and the given class path resources, then make the
	 * registry the default one (Platform.getExtensionRegistry()); the workspace of the models
	 * (osgi.instance.area) is a temporary folder.
	 */
	public static synchronized void load(String... testPluginFiles) throws Exception {
		ClassLoader loader = TestRegistry.class.getClassLoader();
		if (registry == null) {
			if (System.getProperty("osgi.instance.area") == null) {
				System.setProperty("osgi.instance.area", Files.createTempDirectory("workspace").toUri().toString());
			}
			registry = RegistryFactory.createRegistry(null, TOKEN, TOKEN);
			RegistryFactory.setDefaultRegistryProvider(() -> registry);
			for (Enumeration<URL> urls = loader.getResources("plugin.xml"); urls.hasMoreElements();) {
				URL url = urls.nextElement();
				String bundle = bundleName(url);
				if (bundle != null && bundle.startsWith("org.d2002")) {
					add(url, bundle);
				}
			}
		}
		for (String file : testPluginFiles) {
			if (loaded.add(file)) {
				add(loader.getResource(file), "org.d2002.test");
			}
		}
	}

	private static void add(URL url, String bundle) throws Exception {
		try (InputStream in = url.openStream()) {
			registry.addContribution(in, ContributorFactorySimple.createContributor(bundle), false, url.toString(), null, TOKEN);
		}
	}

	private static String bundleName(URL pluginXml) {
		String base = pluginXml.toString().substring(0, pluginXml.toString().length() - "plugin.xml".length());
		for (String manifest : new String[] { "META-INF/MANIFEST.MF", "../../META-INF/MANIFEST.MF" }) {
			try (InputStream in = new URL(base + manifest).openStream()) {
				String name = new Manifest(in).getMainAttributes().getValue("Bundle-SymbolicName");
				return name == null ? null : name.split(";")[0].trim();
			} catch (Exception e) {
				// not there: try the next place
			}
		}
		return null;
	}
}

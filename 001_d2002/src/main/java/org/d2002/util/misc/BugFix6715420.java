package org.d2002.util.misc;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;

public class BugFix6715420
{
	/**
	 * Rework links in start or desktop menu as in bug 6715420 they are invalid once jar keys have been updated.
	 * This method is using a JScript script to update the link, it runs only under Windows Vista. 
	 * 
	 * @param shortcutName
	 * 		Name of the shortcut to update
	 * @param paths
	 * 		Path in start menu to reach given shortcut
	 * 
	 */
	public static void run(String shortcutName, String... paths)
	{
		//
		// call it only if the system is installed with Java WebStart
		if (System.getProperty("jnlpx.home") == null || !System.getProperty("os.name").equalsIgnoreCase("windows vista")) return;
		//
		// Trace
		System.out.println("Fixing bug 6715420");
		//
		//
		for (int i=0; i<paths.length; i++)
		{
			updateShortcut(System.getProperty("jnlpx.home")+"\\javaws.exe", paths[i], shortcutName);
		}
	}
	
	private static void updateShortcut (String javawsPath, String menuPath, String shortcutName)
	{
		//
		// Trace
		System.out.println("Changing shortcut using script:");
		//
		// Prepare JScript script content
		String script = "var WshShell = new ActiveXObject(\"WScript.Shell\");\n";
		// With a null menuPath the desktop folder is used; otherwise the shortcut is looked up
		// under "Programmes" in the start menu.
		if (menuPath==null) script+="strLink = WshShell.SpecialFolders(\"Desktop\") + \"\\\\"+shortcutName+".LNK\";\n";
		else script+="strLink = WshShell.SpecialFolders(\"StartMenu\") + \"\\\\Programmes\\\\"+menuPath.replace("\\","\\\\")+"\\\\"+shortcutName+".LNK\";\n";
		script+="var oShellLink = WshShell.CreateShortcut(strLink);\n";
		script+="oShellLink.TargetPath = \""+javawsPath.replace("\\","\\\\")+"\";\n";
		script+="oShellLink.Save();\n";
		//
		// Trace
		System.out.println(script);
		//
		// Write script and run it
		try {
			File temp = File.createTempFile("BugFix6715420",".js");
			// The script file is removed only when the JVM exits.
			temp.deleteOnExit();
			try (BufferedWriter out = new BufferedWriter(new FileWriter(temp))) {
				out.write(script);
			}
			Process instsrv = Runtime.getRuntime().exec("C:\\Windows\\System32\\wscript.exe \""+temp.getAbsoluteFile().toString().replace("\\","\\\\")+"\"");
			// Blocks until wscript ends, so the exit code is printed before any output of the
			// script is read.
			instsrv.waitFor();
			System.out.println("Result: "+instsrv.exitValue());
			try (BufferedReader br = new BufferedReader(new InputStreamReader(instsrv.getInputStream()))) {
				for (String ln = br.readLine(); ln!=null; ln = br.readLine()) System.out.println("    "+ln);
			}
		} catch (Exception e) {
			// A failure is printed and ignored, and the remaining paths are still processed.
			e.printStackTrace();
		}
	}
}

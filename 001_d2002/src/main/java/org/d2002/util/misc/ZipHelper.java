/*
 * Packs files into a zip stream and unpacks a zip stream into a directory, reporting progress on
 * an Eclipse monitor. The two-argument zipFile picks the base whose path is stripped from entry
 * names, and the four-argument form walks directories recursively, writing each regular file as
 * one entry. unzipFile recreates entries under base and rejects any that resolve outside it.
 */
package org.d2002.util.misc;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Set of zip/unzip functions 
 */
public class ZipHelper {
	
	/**
	 * A directory is its own base; a single file uses its parent, so /a/b.txt becomes entry b.txt.
	 */
	public static void zipFile(IProgressMonitor monitor, File workspaceFile, ZipOutputStream zos) throws Exception {
		if (workspaceFile.isDirectory()) {
			zipFile(monitor, workspaceFile, workspaceFile, zos);
		} else {
			zipFile(monitor, workspaceFile.getParentFile(), workspaceFile, zos);
		}
	}

	public static void zipFile(IProgressMonitor monitor, File base, File workspaceFile, ZipOutputStream zos) throws Exception {
		Assert.isNotNull(workspaceFile);
		Assert.isNotNull(zos);
		if (workspaceFile.isDirectory()) {
			for (File entry : workspaceFile.listFiles()) {
				zipFile(monitor, base, entry, zos);
			}
		} else {
			if (monitor != null) {
				monitor.subTask("Achivage de " + workspaceFile);
			}

			// The +1 drops the separator after base, so base /w and file /w/x/y.txt give x/y.txt.
			ZipEntry zipEntry = new ZipEntry(workspaceFile.getPath().substring(base.getPath().length() + 1));
			try (FileInputStream fis = new FileInputStream(workspaceFile)) {
				zos.putNextEntry(zipEntry);
				Misc.copyStream(fis, zos);
			}
		}
	}

	public static void unzipFile(IProgressMonitor monitor, File base, ZipInputStream zis) throws Exception {
		Assert.isTrue(!base.isFile());
		base.mkdirs();
		for (ZipEntry zipEntry = zis.getNextEntry(); zipEntry != null; zipEntry = zis.getNextEntry()) {
			// Unlike zipFile, this requires a non-null monitor.
			monitor.subTask(zipEntry.getName());
			
			String fileName = zipEntry.getName();
			System.out.println("file name = " + fileName);
			
			// Both separator styles map to the platform one, so nested entries land in subfolders
			// on any OS.
			fileName = fileName.replace("\\", File.separator).replace("/", File.separator);
			System.out.println("file name modified = " + fileName);
			
			File newFile = new File(base, fileName);
			System.out.println("file = " + newFile );

			// Refuse entries that would be written outside of the target directory
			if (!newFile.getCanonicalPath().startsWith(base.getCanonicalPath() + File.separator)) {
				throw new IOException("Zip entry outside of target directory: " + zipEntry.getName());
			}

			if (zipEntry.isDirectory()) {
				newFile.mkdirs();
				continue;
			}
			// Entries may arrive without a preceding directory entry, so parents are created here.
			newFile.getParentFile().mkdirs();
			try (FileOutputStream fos = new FileOutputStream(newFile)) {
				Misc.copyStream(zis, fos);
			}
		}
	}
}

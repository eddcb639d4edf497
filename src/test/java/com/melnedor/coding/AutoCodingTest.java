/*
 * Tests check that AutoCoding renders a named template from the classpath or from a chosen
 * directory into a writer, and that AutoCodingFile writes the result under an output folder. Each
 * test builds its own coding object and a ClassMeta model, and the temporary folder gives each
 * test an empty directory. A template name that cannot be found produces empty output and no file.
 */
package com.melnedor.coding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.StringWriter;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.melnedor.coding.java.ClassMeta;

/**
 * AutoCoding与AutoCodingFile：类路径模板、自定义模板目录、写文件
 */
public class AutoCodingTest {
	/**
	 * JUnit creates this folder before each test and deletes it afterwards, so written files never
	 * leak between tests.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Collects everything coding(model, writer) emits into a string, so assertions can compare
	 * plain text.
	 */
	private static String render(AutoCoding coding, Object model) {
		StringWriter writer = new StringWriter();
		coding.coding(model, writer);
		return writer.toString();
	}

	private static String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()));
	}

	@Test
	public void rendersClasspathTemplateAndSwitchesByName() {
		AutoCoding coding = new AutoCoding();
		ClassMeta model = new ClassMeta("a.b", "C");
		coding.setTplName("java/java.ftl");
		String out = render(coding, model);
		assertTrue(out, out.contains("package a.b;") && out.contains("public class C"));

		coding.setTplName("java/entity.ftl");
		assertTrue(render(coding, model).contains("@Entity"));

		// An unknown template name renders to an empty string instead of throwing.
		coding.setTplName("java/missing.ftl");
		assertEquals("", render(coding, model));
	}

	@Test
	public void rendersFromOwnDirAndRefusesBadDir() throws Exception {
		File dir = tmp.newFolder("tpl");
		Files.write(new File(dir, "hello.ftl").toPath(), "Hello ${className}".getBytes());
		AutoCoding coding = new AutoCoding();
		coding.setTplDir(dir.getPath());
		coding.setTplName("hello.ftl");
		assertEquals("Hello C", render(coding, new ClassMeta("a", "C")));

		// A directory that does not exist is rejected with IllegalArgumentException, and the
		// earlier directory stays set, so the render below still uses hello.ftl.
		try {
			coding.setTplDir(new File(dir, "none").getPath());
			fail();
		} catch (IllegalArgumentException e) {
			assertEquals(dir.getPath(), coding.getTplDir());
		}
		assertEquals("Hello D", render(coding, new ClassMeta("a", "D")));
	}

	@Test
	public void writesFileWithFoldersAndOverridesOnlyWhenSet() throws Exception {
		AutoCodingFile coding = new AutoCodingFile();
		coding.setOutDir(tmp.getRoot().getPath());
		coding.setTplName("java/java.ftl");
		// Folder "a" does not exist yet, so the first write must create missing parent folders.
		File file = new File(tmp.getRoot(), "a/b.txt");

		coding.coding(new ClassMeta("p", "First"), "a/b.txt");
		assertTrue(read(file).contains("class First"));

		// Without override, an existing file is left as it is: the content still says First.
		coding.coding(new ClassMeta("p", "Second"), "a/b.txt");
		assertTrue(read(file).contains("class First"));

		coding.setOverride(true);
		coding.coding(new ClassMeta("p", "Second"), "a/b.txt");
		assertTrue(read(file).contains("class Second"));

		// With a missing template nothing is written, so the file keeps Second even with override
		// on, and a.txt that did not exist is never created.
		coding.setTplName("java/missing.ftl");
		coding.coding(new ClassMeta("p", "Third"), "a/b.txt");
		assertTrue(read(file).contains("class Second"));
		coding.coding(new ClassMeta("p", "Third"), "a/c.txt");
		assertFalse(new File(tmp.getRoot(), "a/c.txt").exists());
	}
}

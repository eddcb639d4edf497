/*
 * Tests check the Java source generators, each writing under the output folder in a path built
 * from the java path and the package. AutoCodingJava and AutoCodingEntity render one class from a
 * ClassMeta. AutoCodingRps scans a package for entity classes and writes one repository interface
 * per entity, using the entity's key type. The sample package supplies entities that declare their
 * keys in different ways.
 */
package com.melnedor.coding.java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * AutoCodingJava、AutoCodingEntity、AutoCodingRps生成的Java文件
 */
public class AutoCodingJavaTest {
	/**
	 * Package of sample classes scanned by the repository tests.
	 */
	private static final String SAMPLE = "com.melnedor.coding.sample";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private String read(String path) throws Exception {
		return new String(Files.readAllBytes(new File(tmp.getRoot(), path).toPath()));
	}

	@Test
	public void writesJavaClassUnderJavaPathWithFilteredImports() throws Exception {
		AutoCodingJava coding = new AutoCodingJava();
		coding.setOutDir(tmp.getRoot().getPath());
		// The output keeps java.lang.reflect.Field and java.util.List but drops java.lang.String
		// and the name with no dot.
		ClassMeta model = new ClassMeta("a.b", "C").addImports("java.lang.String",
				"java.lang.reflect.Field", "java.util.List", "NoDot");
		coding.coding(model);
		// The java path defaults to src/main/java, and package a.b becomes folders a/b.
		String out = read("src/main/java/a/b/C.java");
		assertTrue(out, out.contains("import java.lang.reflect.Field;") && out.contains("import java.util.List;")
				&& out.contains("public class C"));
		assertFalse(out, out.contains("String") || out.contains("NoDot"));

		// An empty java path puts the package folders straight under the output folder.
		coding.setJavaPath("");
		coding.coding(model);
		assertTrue(read("a/b/C.java").contains("public class C"));
	}

	@Test
	public void writesEntityClass() throws Exception {
		AutoCodingEntity coding = new AutoCodingEntity();
		coding.setOutDir(tmp.getRoot().getPath());
		coding.coding(new ClassMeta("a.b", "Book"));
		String out = read("src/main/java/a/b/Book.java");
		assertTrue(out, out.contains("@Entity") && out.contains("public class Book"));
	}

	@Test
	public void writesRepositoryForEachEntityWithItsIdType() throws Exception {
		AutoCodingRps coding = new AutoCodingRps();
		coding.setOutDir(tmp.getRoot().getPath());
		// Key types come from a Long @Id field (Order), an @EmbeddedId (Item), an @Id inherited
		// from the superclass (Customer), an @Id on a getter (Tag) and @IdClass (Line). ItemKey
		// and BaseEntity are not entities, so they get no repository.
		coding.coding(SAMPLE);
		String dir = "src/main/java/com/melnedor/coding/sample/";
		assertTrue(read(dir + "OrderRps.java").contains("public interface OrderRps extends JpaRepository<Order, Long>"));
		assertTrue(read(dir + "ItemRps.java").contains("JpaRepository<Item, ItemKey>"));
		assertTrue(read(dir + "CustomerRps.java").contains("JpaRepository<Customer, String>"));
		assertTrue(read(dir + "TagRps.java").contains("JpaRepository<Tag, String>"));
		assertTrue(read(dir + "LineRps.java").contains("JpaRepository<Line, ItemKey>"));
		assertFalse(new File(tmp.getRoot(), dir + "ItemKeyRps.java").exists());
		assertFalse(new File(tmp.getRoot(), dir + "BaseEntityRps.java").exists());

		// With a package name set, repositories go to that package and import the entity and key
		// types from the scanned one.
		coding.setPackageName("x.rps");
		coding.coding(SAMPLE);
		String out = read("src/main/java/x/rps/ItemRps.java");
		assertTrue(out, out.contains("package x.rps;") && out.contains("import " + SAMPLE + ".Item;")
				&& out.contains("import " + SAMPLE + ".ItemKey;"));
	}

	@Test
	public void scansPackageInJarAndRefusesMissingOne() {
		AutoCodingRps coding = new AutoCodingRps();
		coding.setOutDir(tmp.getRoot().getPath());
		// javax.persistence is found inside a jar but holds no entities, so nothing is written.
		coding.coding("javax.persistence");
		assertEquals(0, tmp.getRoot().list().length);
		try {
			// A package that cannot be found throws IllegalArgumentException.
			coding.coding("no.such.pkg");
			fail();
		} catch (IllegalArgumentException e) {
		}
	}
}

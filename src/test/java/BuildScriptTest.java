/*
 * Uses JUnit 5 to check what the build script leaves on a project: group and version, Java 17
 * source compatibility, one Maven Central repository, the dependencies of four configurations, and
 * the JUnit Platform test framework. Each test gets a new temporary directory and a freshly
 * configured project, so no state carries over between tests.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.io.File;
import java.net.URI;
import java.util.Set;
import java.util.stream.Collectors;

import org.gradle.api.JavaVersion;
import org.gradle.api.Project;
import org.gradle.api.artifacts.repositories.MavenArtifactRepository;
import org.gradle.api.internal.tasks.testing.junitplatform.JUnitPlatformTestFramework;
import org.gradle.api.plugins.JavaPluginExtension;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BuildScriptTest {

    /**
     * JUnit creates this directory anew for each test, and its name becomes the project name.
     */
    @TempDir
    File dir;

    Project project;

    @BeforeEach
    void runScript() {
        // Runs before every test, so each assertion sees a project the script has just configured.
        project = BuildScriptHost.configure(dir);
    }

    @Test
    void setsCoordinates() {
        assertEquals("com.message", project.getGroup());
        assertEquals("0.0.1-SNAPSHOT", project.getVersion());
    }

    @Test
    void setsJavaSourceCompatibility() {
        assertEquals(JavaVersion.VERSION_17, project.getExtensions().getByType(JavaPluginExtension.class).getSourceCompatibility());
    }

    @Test
    void addsMavenCentralOnly() {
        assertEquals(1, project.getRepositories().size());
        // The lookup at index 0 only succeeds because the size check above has passed. The
        // expected URI must match exactly, including the trailing slash.
        assertEquals(URI.create("https://repo.maven.apache.org/maven2/"), ((MavenArtifactRepository) project.getRepositories().get(0)).getUrl());
    }

    @Test
    void declaresDependencies() {
        // The sets ignore order, but any extra or missing dependency in the configuration fails
        // the test. Versions are not compared, because only group and name are collected.
        assertEquals(Set.of("org.springframework.boot:spring-boot-starter-thymeleaf", "org.springframework.boot:spring-boot-starter-web",
                "org.springframework.boot:spring-boot-starter-websocket", "org.springframework.boot:spring-boot-starter"), declared("implementation"));
        // Lombok has to appear in both compileOnly and annotationProcessor.
        assertEquals(Set.of("org.projectlombok:lombok"), declared("compileOnly"));
        assertEquals(Set.of("org.projectlombok:lombok"), declared("annotationProcessor"));
        assertEquals(Set.of("org.springframework.boot:spring-boot-starter-test"), declared("testImplementation"));
    }

    @Test
    void testTaskUsesJUnitPlatform() {
        // Fully qualified because JUnit's Test annotation already takes that simple name.
        org.gradle.api.tasks.testing.Test test = (org.gradle.api.tasks.testing.Test) project.getTasks().getByName("test");
        assertInstanceOf(JUnitPlatformTestFramework.class, test.getTestFramework());
    }

    /**
     * Turns each dependency of the named configuration into "group:name". Duplicates collapse into
     * one entry, and getByName throws if no configuration has that name.
     */
    private Set<String> declared(String configuration) {
        return project.getConfigurations().getByName(configuration).getDependencies().stream()
                .map(dependency -> dependency.getGroup() + ":" + dependency.getName()).collect(Collectors.toSet());
    }
}

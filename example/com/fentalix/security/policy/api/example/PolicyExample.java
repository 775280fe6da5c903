/*
 * Walks the policy ontology views and the policy cache end to end against an in-memory rdf4j
 * model. It first adds an rdf:type triple for each of three subjects, because the factories'
 * getExisting gives no view for a subject lacking its type triple, as PolicyViewsTest expects.
 * Each view then reads and writes statements about its subject in that same model, so setters and
 * getters meet there. It next asks the Create and Action factories about the create subject.
 * Finally it activates PolicyCacheService by hand with a proxied configuration, as the OSGi
 * runtime would, and stores two NamedPolicy records in the cache it exposes.
 */
package com.fentalix.security.policy.api.example;

import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;
import com.fentalix.security.policy.api.cache.PolicyCacheService;
import com.fentalix.security.policy.api.cache.config.PolicyCacheServiceConfig;
import com.fentalix.security.policy.api.ontologies.policy.ActionFactory;
import com.fentalix.security.policy.api.ontologies.policy.Create;
import com.fentalix.security.policy.api.ontologies.policy.CreateFactory;
import com.fentalix.security.policy.api.ontologies.policy.Policy;
import com.fentalix.security.policy.api.ontologies.policy.PolicyFactory;
import com.fentalix.security.policy.api.ontologies.policy.PolicyFile;
import com.fentalix.security.policy.api.ontologies.policy.PolicyFileFactory;

import java.lang.reflect.Proxy;

import javax.cache.Cache;

import org.eclipse.rdf4j.model.IRI;
import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.ValueFactory;
import org.eclipse.rdf4j.model.impl.LinkedHashModel;
import org.eclipse.rdf4j.model.impl.SimpleValueFactory;
import org.eclipse.rdf4j.model.vocabulary.RDF;

/**
 * Uses the policy views as a caller bundle does: types subjects in a model and reads them back
 * through the factories, then keeps policies in the policy cache service.
 */
public class PolicyExample {

    /** A policy as the cache holds it. */
    record NamedPolicy(String name) implements com.fentalix.security.policy.api.Policy { }

    /**
     * Every orElseThrow below throws NoSuchElementException and ends the run if a view, a property
     * or the cache is missing.
     */
    public static void main(String[] args) {
        ValueFactory vf = SimpleValueFactory.getInstance();
        ValueConverterRegistry registry = new ValueConverterRegistry();
        Model model = new LinkedHashModel();
        // These IRIs serve only as identifiers in the model; nothing is fetched from them.
        IRI policyIri = vf.createIRI("http://example.com/policies/read-reports");
        IRI fileIri = vf.createIRI("http://example.com/policies/read-reports.xml");
        IRI createIri = vf.createIRI("http://example.com/actions/create");
        // Without these three type triples getExisting returns empty and the orElseThrow calls
        // below throw.
        model.add(policyIri, RDF.TYPE, vf.createIRI(Policy.TYPE));
        model.add(fileIri, RDF.TYPE, vf.createIRI(PolicyFile.TYPE));
        model.add(createIri, RDF.TYPE, vf.createIRI(Create.TYPE));

        Policy policy = new PolicyFactory().getExisting(policyIri, model, vf, registry).orElseThrow();
        // Each relation value becomes one statement in the model, and re-adding a value already
        // present returns false instead of duplicating it, as PolicyViewsTest checks, so the two
        // distinct users give a two-element set.
        policy.addRelatedSubject(vf.createIRI("http://example.com/users/alice"));
        policy.addRelatedSubject(vf.createIRI("http://example.com/users/bob"));
        policy.addRelatedResource(vf.createIRI("http://example.com/reports/q4"));
        // The IRI typed as Create at the top is used as the action value, so the relation points
        // at a subject present in this model.
        policy.addRelatedAction(createIri);
        System.out.println("Policy subjects: " + policy.getRelatedSubject());
        System.out.println("Policy resources: " + policy.getRelatedResource());
        System.out.println("Policy actions: " + policy.getRelatedAction());

        PolicyFile file = new PolicyFileFactory().getExisting(fileIri, model, vf, registry).orElseThrow();
        // Each property setter replaces any earlier value instead of adding a second one, as
        // PolicyViewsTest checks by setting the file name twice.
        file.setFileName("read-reports.xml");
        file.setMimeType("application/xml");
        file.setChecksum("9f86d081884c7d65");
        file.setRetrievalURL(vf.createIRI("file:///var/policies/read-reports.xml"));
        file.setCompressed(false);
        // Size is a Double, so 1024d reads back as 1024.0.
        file.setSize(1024d);
        // orElseThrow on each getter holds only because all six properties were set just above; an
        // unset property gives Optional.empty.
        System.out.println("PolicyFile: " + file.getFileName().orElseThrow() + ", " + file.getMimeType().orElseThrow()
                + ", checksum " + file.getChecksum().orElseThrow() + ", at " + file.getRetrievalURL().orElseThrow()
                + ", compressed " + file.getCompressed().orElseThrow() + ", size " + file.getSize().orElseThrow());

        // CreateFactory matches the Create type triple added at the top, so this should print
        // true.
        System.out.println("CreateFactory finds " + createIri + ": "
                + new CreateFactory().getExisting(createIri, model, vf, registry).isPresent());
        // The subject carries only the Create type, and PolicyViewsTest expects ActionFactory to
        // find nothing here even though Action is a parent type of Create, because getExisting
        // matches the exact type only.
        System.out.println("ActionFactory finds " + createIri + ": "
                + new ActionFactory().getExisting(createIri, model, vf, registry).isPresent());

        // The OSGi runtime activates the service with a proxy over its configuration.
        PolicyCacheServiceConfig config = (PolicyCacheServiceConfig) Proxy.newProxyInstance(
                PolicyCacheServiceConfig.class.getClassLoader(), new Class<?>[] {PolicyCacheServiceConfig.class},
                (proxy, method, methodArgs) -> switch (method.getName()) {
                    // The id names the cache, and PolicyCacheService reuses an existing cache of
                    // that name from the default cache manager instead of creating one.
                    case "id" -> "examplePolicyCache";
                    // Caps the cache's heap store at 10 entries, well above the two stored below.
                    case "numEntries" -> 10;
                    // Any other config method answers with its declared default value, or null if
                    // it declares none.
                    default -> method.getDefaultValue();
                });
        PolicyCacheService service = new PolicyCacheService();
        // Calling start directly does what @Activate has the OSGi runtime do; before it,
        // getPolicyCache is empty.
        service.start(config);
        // After start the cache field is set, so orElseThrow does not throw here.
        Cache<String, com.fentalix.security.policy.api.Policy> cache = service.getPolicyCache().orElseThrow();
        // The cache maps names to the cache-side Policy interface, which NamedPolicy implements,
        // not to the ontology Policy view used above.
        cache.put("read-reports", new NamedPolicy("read-reports"));
        cache.put("create-actions", new NamedPolicy("create-actions"));
        // With room for 10 entries both are still present, so each get returns its record.
        System.out.println("Cache " + cache.getName() + ": read-reports -> " + cache.get("read-reports")
                + ", create-actions -> " + cache.get("create-actions"));
    }
}

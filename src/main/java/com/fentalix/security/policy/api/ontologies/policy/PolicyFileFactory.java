/*
 * OSGi component that maps RDF subjects typed as PolicyFile onto PolicyFileImpl objects, published
 * as an ORM factory, a value converter and under its own class. The constructor hands the
 * interface and PolicyFileImpl to AbstractOrmFactory. getExisting tests only for the PolicyFile
 * type IRI, and getParentTypeIRIs reports Policy, BinaryFile and owl:Thing as supertypes.
 */
package com.fentalix.security.policy.api.ontologies.policy;

import com.fentalix.rdf.orm.AbstractOrmFactory;
import com.fentalix.rdf.orm.OrmFactory;
import com.fentalix.rdf.orm.conversion.ValueConverter;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

import org.eclipse.rdf4j.model.IRI;
import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.ValueFactory;
import org.eclipse.rdf4j.model.vocabulary.RDF;
import org.osgi.service.component.annotations.Component;

@Component(immediate = true, service = {OrmFactory.class, ValueConverter.class, PolicyFileFactory.class})
@SuppressWarnings("unused")
public class PolicyFileFactory extends AbstractOrmFactory<PolicyFile> {

    public PolicyFileFactory() {
        super(PolicyFile.class, PolicyFileImpl.class);
    }

    @Override
    public Optional<PolicyFile> getExisting(Resource instanceIRI, Model model, ValueFactory vFactory, ValueConverterRegistry vcr) {
        // Only the rdf:type statement is checked
        if (!model.filter(instanceIRI, RDF.TYPE, getTypeIRI()).isEmpty()) {
            return Optional.of(new PolicyFileImpl(instanceIRI, model, vFactory, vcr));
        }
        // A subject typed only as Policy or only as BinaryFile yields empty; this factory and
        // PolicyFactory each need their own type statement.
        return Optional.empty();
        }

    @Override
    public IRI getTypeIRI() {
      return valueFactory.createIRI("http://fentalix.com/ontologies/policy#PolicyFile");
    }

    @Override
    public Set<IRI> getParentTypeIRIs() {
        Set<IRI> returnSet = new HashSet<>();
        returnSet.add(valueFactory.createIRI("http://fentalix.com/ontologies/policy#Policy"));
        // owl:Thing is added three times here, but the HashSet keeps one copy, so the result holds
        // three IRIs: Policy, owl:Thing and BinaryFile.
        returnSet.add(valueFactory.createIRI("http://www.w3.org/2002/07/owl#Thing"));
        returnSet.add(valueFactory.createIRI("http://fentalix.com/ontologies/documents#BinaryFile"));
        returnSet.add(valueFactory.createIRI("http://www.w3.org/2002/07/owl#Thing"));
        returnSet.add(valueFactory.createIRI("http://www.w3.org/2002/07/owl#Thing"));
        return returnSet;
    }
}

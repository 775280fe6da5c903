/*
 * OSGi component that maps RDF subjects typed as Policy onto PolicyImpl objects, published as an
 * ORM factory, a value converter and under its own class. The constructor hands the interface and
 * PolicyImpl to AbstractOrmFactory. getExisting checks only for the Policy type IRI, and
 * getParentTypeIRIs reports owl:Thing as the only supertype.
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

@Component(immediate = true, service = {OrmFactory.class, ValueConverter.class, PolicyFactory.class})
@SuppressWarnings("unused")
public class PolicyFactory extends AbstractOrmFactory<Policy> {

    public PolicyFactory() {
        super(Policy.class, PolicyImpl.class);
    }

    @Override
    public Optional<Policy> getExisting(Resource instanceIRI, Model model, ValueFactory vFactory, ValueConverterRegistry vcr) {
        // Only the rdf:type statement is checked
        if (!model.filter(instanceIRI, RDF.TYPE, getTypeIRI()).isEmpty()) {
            return Optional.of(new PolicyImpl(instanceIRI, model, vFactory, vcr));
        }
        // A PolicyFile subject gets empty here unless the model also states that it is a Policy.
        return Optional.empty();
        }

    @Override
    public IRI getTypeIRI() {
      // Must equal Policy.TYPE so that lookups and the interface agree.
      return valueFactory.createIRI("http://fentalix.com/ontologies/policy#Policy");
    }

    @Override
    public Set<IRI> getParentTypeIRIs() {
        Set<IRI> returnSet = new HashSet<>();
        returnSet.add(valueFactory.createIRI("http://www.w3.org/2002/07/owl#Thing"));
        return returnSet;
    }
}

package ${packageName};

<#list imports as i>
import ${i};
</#list>
import org.springframework.data.jpa.repository.JpaRepository;

/**
 * @author ${author}
 * @date ${date?string("yyyy-MM-dd")}
 */
public interface ${className} extends JpaRepository<${entityName}, ${idClass}> {}

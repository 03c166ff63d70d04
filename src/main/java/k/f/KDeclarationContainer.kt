package k.f

/**
 * A container of declarations; a class reference is one.
 */
interface KDeclarationContainer

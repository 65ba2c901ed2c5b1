package ticket

/** A support ticket's message (text, sender's e-mail, subject): the support article. */
typealias Ticket = support.Article

/** The body of POST /kage/v1/tickets: the support request around one article. */
typealias TicketRequest = support.SupportRequest
